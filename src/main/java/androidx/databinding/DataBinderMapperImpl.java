package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: it merges the app's own mapper, which maps each of the
 * app's layouts to its binding class. The app's mapper is added by its package (the library appends ".DataBinderMapperImpl"), so it is loaded when a
 * binding is first asked for.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.prinodex.mazu");
  }
}
