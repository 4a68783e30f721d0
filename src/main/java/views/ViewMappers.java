package views;

public abstract class ViewMappers {

    /**
     * Wraps the given view model in a result mapper.
     */
    public static final ResultMapper adapt(final ApisDocViewModel apisDocViewModel) {
        // A new adapter is built on every call; nothing is cached or shared.
        return new ViewModelAdapter(apisDocViewModel);
    }
}
