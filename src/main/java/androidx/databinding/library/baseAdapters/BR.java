package androidx.databinding.library.baseAdapters;

/**
 * Binding variable ids of the app's layouts, as the data-binding compiler writes them; the names
 * and values are those of com.prinodex.mazu.DataBinderMapperImpl's InnerBrLookup, but for
 * viewModel and vm: the bindings take 17 as viewModel (ProfileDetailsBinding, GroupPnrBinding and
 * their callers' setVariable(BR.viewModel, ...)).
 */
public class BR {
  public static final int _all = 0;

  public static final int contactType = 1;

  public static final int data = 2;

  public static final int describe = 3;

  public static final int equipment = 4;

  public static final int isLast = 5;

  public static final int isMaximum = 6;

  public static final int isPaymentAgreementChecked = 7;

  public static final int isPrimaryMember = 8;

  public static final int isSelected = 9;

  public static final int itemVM = 10;

  public static final int name = 11;

  public static final int service = 12;

  public static final int sheetContent = 13;

  public static final int sheetTitle = 14;

  public static final int title = 15;

  public static final int viewModel = 17;

  public static final int vm = 16;

  public static final int bookingViewModel = 18;

  public static final int choice = 19;

  public static final int confirmed = 20;

  public static final int familyViewModel = 21;

  public static final int item = 22;

  public static final int model = 23;

  public static final int newFamilyFlag = 24;

  public static final int presenter = 25;

  public static final int secretViewModel = 26;

  public static final int selected = 27;
}
