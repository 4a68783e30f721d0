/*
 * Binds a FlightCardViewModel presenter to a flight card: departure and arrival times, dates and
 * airports, stop codes and names, codeshare text, flight numbers, duration and a carbon emissions
 * line, plus click forwarding. Each shown value comes from a StateFlow on the presenter.
 * executeBindings registers each flow under a local id from 0 to 16, so an emission reaches
 * onFieldChange, sets that id's dirty bit, and a later pass rewrites only the views tied to that
 * bit. setPresenter's bit 0x20000 and invalidateAll's bit 0x40000 appear in every flow mask, so
 * either one rereads all flows. Five ItemClickListener objects, made once in the constructor, send
 * every click through onItemClick to presenter.onClick.
 */
package app.databinding;

import android.view.View;

public class FareDetailBinding extends app.databinding.FareBindingBase implements app.ui.ItemClickListener.ItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 17 to 23 are filled from these ids and are only handed to the base constructor;
        // executeBindings does not write to them.
        sViewsWithIds.put(com.prinodex.cale.R.id.lFlightCard, 17);
        sViewsWithIds.put(com.prinodex.cale.R.id.vDivider, 18);
        sViewsWithIds.put(com.prinodex.cale.R.id.vAirportDivider, 19);
        sViewsWithIds.put(com.prinodex.cale.R.id.barrierCarbon, 20);
        sViewsWithIds.put(com.prinodex.cale.R.id.rcvCabinClass, 21);
        sViewsWithIds.put(com.prinodex.cale.R.id.expandableLayout, 22);
        sViewsWithIds.put(com.prinodex.cale.R.id.vpFareProduct, 23);
    }

    // views
    private final androidx.cardview.widget.CardView carbonCard;
    // listeners
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener fifthClickListener;
    private final android.view.View.OnClickListener fourthClickListener;
    private final android.view.View.OnClickListener secondClickListener;
    private final android.view.View.OnClickListener thirdClickListener;

    public FareDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 24 sizes the bindings array for slots 0 to 23; 23 is the highest index read in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FareDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 is the number of observed-field slots, matching local ids 0 to 16 used by
        // onFieldChange and by the StateFlow registrations in executeBindings.
        super(bindingComponent, root, 17
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.prinodex.mazu.common.widget.SnapRecyclerView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            );
        // Slot 0 holds the CardView. It is kept as a field and has its tag cleared along with the
        // sixteen bound text views below.
        this.carbonCard = (androidx.cardview.widget.CardView) bindings[0];
        this.carbonCard.setTag(null);
        this.arrAirportText.setTag(null);
        this.arrDateText.setTag(null);
        this.arrTimeText.setTag(null);
        this.depAirportLink.setTag(null);
        this.codeShareText.setTag(null);
        this.depAirportText.setTag(null);
        this.depDateText.setTag(null);
        this.depTimeText.setTag(null);
        this.durationText.setTag(null);
        this.durationLink.setTag(null);
        this.carbonEmissionsText.setTag(null);
        this.flightNumbersText.setTag(null);
        this.carbonTitleView.setTag(null);
        this.singleStopCodeText.setTag(null);
        this.multiStopCodesText.setTag(null);
        this.multiStopNamesText.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new app.ui.ItemClickListener(this, 1);
        fifthClickListener = new app.ui.ItemClickListener(this, 5);
        fourthClickListener = new app.ui.ItemClickListener(this, 4);
        secondClickListener = new app.ui.ItemClickListener(this, 2);
        thirdClickListener = new app.ui.ItemClickListener(this, 3);
        // Must run after the listeners are created, because the first full pass attaches them to
        // their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment leaves only the full-invalidate bit 0x40000 set. Every mask in
                // executeBindings includes that bit, so the next pass rereads all flows, rewrites
                // every bound view and attaches the click listeners.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from invalidateAll, setPresenter or a
            // flow emission.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable id 17 is the presenter; any other id returns false without touching state.
            if (17 == variableId) {
                setPresenter((app.booking.flightcards.FlightCardViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPresenter(app.booking.flightcards.FlightCardViewModel Presenter) {
        // The presenter is stored before the dirty bit is set, so the pass that sees bit 0x20000
        // reads the new instance.
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x20000 is part of every flow mask (0x60000 plus the flow's own bit), so a new
            // presenter makes the next pass reread and re-register all 17 flows. Click listeners
            // test only 0x40000 and are not reattached.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id under which executeBindings registered each flow. Every
        // handler sets bit 1 << localFieldId when fieldId is 0; for example, id 12 sets 0x1000. An
        // id outside 0 to 16 returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCarbonEmissionFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeFareAmountFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onChangeFareRouteFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3 :
                return onChangeCabinFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 4 :
                return onChangeCarbonTitleFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 5 :
                return onChangeBaggageFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 6 :
                return onChangeOfferFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 7 :
                return onChangeFareNameFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 8 :
                return onChangeFareTypeFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 9 :
                return onChangeSeatFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 10 :
                return onChangeTaxFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 11 :
                return onChangeFeeFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 12 :
                return onChangeExpandedFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 13 :
                return onChangeDividerFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 14 :
                return onChangeLoadingFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 15 :
                return onChangeCountFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 16 :
                return onChangeIndexFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Local id 0 holds presenter.getCarbonEmissions(). fieldId 0 sets bit 0x1 so the next pass
     * reformats the carbon emissions text; any other fieldId returns false and marks nothing.
     */
    private boolean onChangeCarbonEmissionFlow(kotlinx.coroutines.flow.StateFlow CarbonEmissionFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 holds presenter.getMultiStopCodes(). Bit 0x2 makes the next pass reread that flow
     * and rewrite only multiStopCodesText's text.
     */
    private boolean onChangeFareAmountFlow(kotlinx.coroutines.flow.StateFlow FareAmountFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 holds presenter.getArrTime(). Bit 0x4 leads to a rewrite of arrTimeText only.
     */
    private boolean onChangeFareRouteFlow(kotlinx.coroutines.flow.StateFlow FareRouteFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 holds presenter.getArrAirport(). Bit 0x8 leads to a rewrite of arrAirportText
     * only.
     */
    private boolean onChangeCabinFlow(kotlinx.coroutines.flow.StateFlow CabinFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 holds presenter.getFlightNumbers(). Bit 0x10 makes flightNumbersText go through
     * setArrowSpannedText again.
     */
    private boolean onChangeCarbonTitleFlow(kotlinx.coroutines.flow.StateFlow CarbonTitleFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 holds presenter.getHasMultiStop(). Bit 0x20 recomputes one visibility shared by
     * multiStopCodesText and multiStopNamesText.
     */
    private boolean onChangeBaggageFlow(kotlinx.coroutines.flow.StateFlow BaggageFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 holds presenter.getHasCodeShare(). Bit 0x40 changes only codeShareText's
     * visibility; its text depends on id 11.
     */
    private boolean onChangeOfferFlow(kotlinx.coroutines.flow.StateFlow OfferFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 holds presenter.getSingleStopCode(). Bit 0x80 rewrites singleStopCodeText's text;
     * its visibility depends on id 14.
     */
    private boolean onChangeFareNameFlow(kotlinx.coroutines.flow.StateFlow FareNameFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 holds presenter.getDepDate(). Bit 0x100 rewrites depDateText.
     */
    private boolean onChangeFareTypeFlow(kotlinx.coroutines.flow.StateFlow FareTypeFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 holds presenter.getArrDate(). Bit 0x200 rewrites arrDateText.
     */
    private boolean onChangeSeatFlow(kotlinx.coroutines.flow.StateFlow SeatFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10 holds presenter.getDepAirport(). Bit 0x400 rewrites depAirportText.
     */
    private boolean onChangeTaxFlow(kotlinx.coroutines.flow.StateFlow TaxFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11 holds presenter.getCodeShareText(). Bit 0x800 rewrites codeShareText's text
     * only.
     */
    private boolean onChangeFeeFlow(kotlinx.coroutines.flow.StateFlow FeeFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12 holds presenter.getHasEmissions(). Bit 0x1000 recomputes the opposite
     * visibilities of carbonEmissionsText and carbonTitleView.
     */
    private boolean onChangeExpandedFlow(kotlinx.coroutines.flow.StateFlow ExpandedFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13 holds presenter.getMultiStopNames(). Bit 0x2000 rewrites multiStopNamesText's
     * text.
     */
    private boolean onChangeDividerFlow(kotlinx.coroutines.flow.StateFlow DividerFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14 holds presenter.getHasSingleStop(). Bit 0x4000 changes singleStopCodeText's
     * visibility.
     */
    private boolean onChangeLoadingFlow(kotlinx.coroutines.flow.StateFlow LoadingFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15 holds presenter.getDepTime(). Bit 0x8000 rewrites depTimeText.
     */
    private boolean onChangeCountFlow(kotlinx.coroutines.flow.StateFlow CountFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16 holds presenter.getDuration(). Bit 0x10000 passes the unboxed duration to
     * setDurationText again.
     */
    private boolean onChangeIndexFlow(kotlinx.coroutines.flow.StateFlow IndexFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means an emission or setPresenter during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once into a local, so every block in this pass uses the same
        // instance even if setPresenter runs meanwhile.
        app.booking.flightcards.FlightCardViewModel presenter = this.presenter;
        kotlinx.coroutines.flow.StateFlow presenterCarbonEmissions = null;
        java.lang.String presenterCarbonEmissionsGetValue = null;
        java.lang.String presenterArrTimeGetValueGetResourcesGetStringCpCarbonEmissionsExceedingPresenterCarbonEmissionsGetValue = null;
        kotlinx.coroutines.flow.StateFlow presenterMultiStopCodes = null;
        java.lang.String presenterMultiStopCodesGet = null;
        kotlinx.coroutines.flow.StateFlow presenterArrTime = null;
        java.lang.String presenterArrTimeGet = null;
        kotlinx.coroutines.flow.StateFlow presenterArrAirport = null;
        java.lang.String presenterArrAirportGet = null;
        kotlinx.coroutines.flow.StateFlow presenterFlightNumbers = null;
        java.lang.String presenterFlightNumbersGetValue = null;
        kotlinx.coroutines.flow.StateFlow presenterHasMultiStop = null;
        java.lang.Boolean presenterHasMultiStopGet = null;
        boolean presenterHasMultiStopGetValue = false;
        int presenterHasMultiStopGetValueAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow presenterHasCodeShare = null;
        java.lang.Boolean presenterHasCodeShareGet = null;
        boolean presenterHasCodeShareGetValue = false;
        int presenterHasCodeShareGetValueAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow presenterSingleStopCode = null;
        java.lang.String presenterSingleStopCodeGet = null;
        kotlinx.coroutines.flow.StateFlow presenterDepDate = null;
        java.lang.String presenterDepDateGet = null;
        kotlinx.coroutines.flow.StateFlow presenterArrDate = null;
        java.lang.String presenterArrDateGet = null;
        kotlinx.coroutines.flow.StateFlow presenterDepairport = null;
        java.lang.String presenterDepairportGet = null;
        kotlinx.coroutines.flow.StateFlow presenterCodeShareText = null;
        java.lang.String presenterCodeShareTextGet = null;
        kotlinx.coroutines.flow.StateFlow presenterHasEmissions = null;
        java.lang.Boolean presenterHasEmissionsGet = null;
        boolean presenterHasEmissionsGetValue = false;
        int presenterHasEmissionsGetValueAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int presenterHasEmissionsGetValueAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow presenterMultiStopNames = null;
        java.lang.String presenterMultiStopNamesGet = null;
        kotlinx.coroutines.flow.StateFlow presenterHasSingleStop = null;
        java.lang.Boolean presenterHasSingleStopGet = null;
        boolean presenterHasSingleStopGetValue = false;
        int presenterHasSingleStopGetValueAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow presenterDepTime = null;
        java.lang.String presenterDepTimeGet = null;
        kotlinx.coroutines.flow.StateFlow presenterDuration = null;
        java.lang.Integer presenterDurationGet = null;
        int presenterDurationGetValue = 0;

        // 0x7ffff covers bits 0 to 18: the 17 flow bits, the presenter bit and the full-invalidate
        // bit. Example: if only DepTime emitted, dirtyFlags is 0x8000, so only the 0x68000 block
        // reads a flow and only depTimeText is written.
        if ((dirtyFlags & 0x7ffffL) != 0) {


            // Each block tests its own flow bit plus 0x60000. A flow is therefore reread when it
            // emitted, when the presenter changed, or on a full invalidate.
            if ((dirtyFlags & 0x60001L) != 0) {

                    if (presenter != null) {
                        // read presenter.CarbonEmissions
                        presenterCarbonEmissions = presenter.getCarbonEmissions();
                    }
                    // Registering under id 0 ties this flow's emissions to onFieldChange case 0.
                    // It is redone whenever the block runs, because a new presenter may return a
                    // different flow object.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, presenterCarbonEmissions);


                    // With no presenter or no flow the value stays null. The text is built by
                    // String.format from the cp_carbon_emissions_exceeding string, taken from
                    // carbonEmissionsText's resources, with the flow value as the argument.
                    if (presenterCarbonEmissions != null) {
                        // read presenter.CarbonEmissions.getValue()
                        presenterCarbonEmissionsGetValue = (java.lang.String) presenterCarbonEmissions.getValue();
                    }


                    // read String.format(carbonEmissionsText.getResources().getString(R.string.cp_carbon_emissions_exceeding), presenter.CarbonEmissions.getValue())
                    presenterArrTimeGetValueGetResourcesGetStringCpCarbonEmissionsExceedingPresenterCarbonEmissionsGetValue = java.lang.String.format(this.carbonEmissionsText.getResources().getString(com.prinodex.cale.R.string.cp_carbon_emissions_exceeding), presenterCarbonEmissionsGetValue);
            }
            // MultiStopCodes is registered under id 1 and cast to String. The value stays null
            // when the presenter or flow is missing, and that null is still passed to the view.
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (presenter != null) {
                        // read presenter.MultiStopCodes
                        presenterMultiStopCodes = presenter.getMultiStopCodes();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, presenterMultiStopCodes);


                    if (presenterMultiStopCodes != null) {
                        // read presenter.MultiStopCodes.getValue()
                        presenterMultiStopCodesGet = (java.lang.String) presenterMultiStopCodes.getValue();
                    }
            }
            // ArrTime is registered under id 2; its String value feeds arrTimeText.
            if ((dirtyFlags & 0x60004L) != 0) {

                    if (presenter != null) {
                        // read presenter.ArrTime
                        presenterArrTime = presenter.getArrTime();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, presenterArrTime);


                    if (presenterArrTime != null) {
                        // read presenter.ArrTime.getValue()
                        presenterArrTimeGet = (java.lang.String) presenterArrTime.getValue();
                    }
            }
            // ArrAirport is registered under id 3; its String value feeds arrAirportText.
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (presenter != null) {
                        // read presenter.ArrAirport
                        presenterArrAirport = presenter.getArrAirport();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, presenterArrAirport);


                    if (presenterArrAirport != null) {
                        // read presenter.ArrAirport.getValue()
                        presenterArrAirportGet = (java.lang.String) presenterArrAirport.getValue();
                    }
            }
            // FlightNumbers is registered under id 4. Its value is later written through
            // setArrowSpannedText rather than the plain text adapter.
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (presenter != null) {
                        // read presenter.FlightNumbers
                        presenterFlightNumbers = presenter.getFlightNumbers();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, presenterFlightNumbers);


                    if (presenterFlightNumbers != null) {
                        // read presenter.FlightNumbers.getValue()
                        presenterFlightNumbersGetValue = (java.lang.String) presenterFlightNumbers.getValue();
                    }
            }
            // HasMultiStop is registered under id 5. safeUnbox turns a null Boolean into false, so
            // a missing presenter or flow hides both multi-stop views. Example: true gives VISIBLE
            // for both, and false or null gives GONE.
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (presenter != null) {
                        // read presenter.HasMultiStop
                        presenterHasMultiStop = presenter.getHasMultiStop();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, presenterHasMultiStop);


                    if (presenterHasMultiStop != null) {
                        // read presenter.HasMultiStop.getValue()
                        presenterHasMultiStopGet = (java.lang.Boolean) presenterHasMultiStop.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.HasMultiStop.getValue())
                    presenterHasMultiStopGetValue = androidx.databinding.ViewDataBinding.safeUnbox(presenterHasMultiStopGet);
                if((dirtyFlags & 0x60020L) != 0) {
                    if(presenterHasMultiStopGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read presenter.HasMultiStop.getValue() ? View.VISIBLE : View.GONE
                    presenterHasMultiStopGetValueAndroidViewViewVISIBLEAndroidViewViewGONE = ((presenterHasMultiStopGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // HasCodeShare is registered under id 6. A null or false value makes codeShareText
            // GONE even when CodeShareText holds text.
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (presenter != null) {
                        // read presenter.HasCodeShare
                        presenterHasCodeShare = presenter.getHasCodeShare();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, presenterHasCodeShare);


                    if (presenterHasCodeShare != null) {
                        // read presenter.HasCodeShare.getValue()
                        presenterHasCodeShareGet = (java.lang.Boolean) presenterHasCodeShare.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.HasCodeShare.getValue())
                    presenterHasCodeShareGetValue = androidx.databinding.ViewDataBinding.safeUnbox(presenterHasCodeShareGet);
                if((dirtyFlags & 0x60040L) != 0) {
                    if(presenterHasCodeShareGetValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read presenter.HasCodeShare.getValue() ? View.VISIBLE : View.GONE
                    presenterHasCodeShareGetValueAndroidViewViewVISIBLEAndroidViewViewGONE = ((presenterHasCodeShareGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // SingleStopCode is registered under id 7; its String value feeds singleStopCodeText.
            if ((dirtyFlags & 0x60080L) != 0) {

                    if (presenter != null) {
                        // read presenter.SingleStopCode
                        presenterSingleStopCode = presenter.getSingleStopCode();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, presenterSingleStopCode);


                    if (presenterSingleStopCode != null) {
                        // read presenter.SingleStopCode.getValue()
                        presenterSingleStopCodeGet = (java.lang.String) presenterSingleStopCode.getValue();
                    }
            }
            // DepDate is registered under id 8; its String value feeds depDateText.
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (presenter != null) {
                        // read presenter.DepDate
                        presenterDepDate = presenter.getDepDate();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, presenterDepDate);


                    if (presenterDepDate != null) {
                        // read presenter.DepDate.getValue()
                        presenterDepDateGet = (java.lang.String) presenterDepDate.getValue();
                    }
            }
            // ArrDate is registered under id 9; its String value feeds arrDateText.
            if ((dirtyFlags & 0x60200L) != 0) {

                    if (presenter != null) {
                        // read presenter.ArrDate
                        presenterArrDate = presenter.getArrDate();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, presenterArrDate);


                    if (presenterArrDate != null) {
                        // read presenter.ArrDate.getValue()
                        presenterArrDateGet = (java.lang.String) presenterArrDate.getValue();
                    }
            }
            // DepAirport is registered under id 10; its String value feeds depAirportText.
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (presenter != null) {
                        // read presenter.DepAirport
                        presenterDepairport = presenter.getDepAirport();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 10, presenterDepairport);


                    if (presenterDepairport != null) {
                        // read presenter.DepAirport.getValue()
                        presenterDepairportGet = (java.lang.String) presenterDepairport.getValue();
                    }
            }
            // CodeShareText is registered under id 11; its String value feeds codeShareText's
            // text.
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (presenter != null) {
                        // read presenter.CodeShareText
                        presenterCodeShareText = presenter.getCodeShareText();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 11, presenterCodeShareText);


                    if (presenterCodeShareText != null) {
                        // read presenter.CodeShareText.getValue()
                        presenterCodeShareTextGet = (java.lang.String) presenterCodeShareText.getValue();
                    }
            }
            // HasEmissions is registered under id 12 and yields two opposite visibilities. When
            // true, carbonEmissionsText is GONE and carbonTitleView is VISIBLE. When false or
            // null, the emissions text is VISIBLE and the title is GONE. Exactly one of the two is
            // shown.
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (presenter != null) {
                        // read presenter.HasEmissions
                        presenterHasEmissions = presenter.getHasEmissions();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 12, presenterHasEmissions);


                    if (presenterHasEmissions != null) {
                        // read presenter.HasEmissions.getValue()
                        presenterHasEmissionsGet = (java.lang.Boolean) presenterHasEmissions.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.HasEmissions.getValue())
                    presenterHasEmissionsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(presenterHasEmissionsGet);
                if((dirtyFlags & 0x61000L) != 0) {
                    if(presenterHasEmissionsGetValue) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read presenter.HasEmissions.getValue() ? View.GONE : View.VISIBLE
                    presenterHasEmissionsGetValueAndroidViewViewGONEAndroidViewViewVISIBLE = ((presenterHasEmissionsGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read presenter.HasEmissions.getValue() ? View.VISIBLE : View.GONE
                    presenterHasEmissionsGetValueAndroidViewViewVISIBLEAndroidViewViewGONE = ((presenterHasEmissionsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // MultiStopNames is registered under id 13; its String value feeds multiStopNamesText.
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (presenter != null) {
                        // read presenter.MultiStopNames
                        presenterMultiStopNames = presenter.getMultiStopNames();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 13, presenterMultiStopNames);


                    if (presenterMultiStopNames != null) {
                        // read presenter.MultiStopNames.getValue()
                        presenterMultiStopNamesGet = (java.lang.String) presenterMultiStopNames.getValue();
                    }
            }
            // HasSingleStop is registered under id 14. Null or false makes singleStopCodeText
            // GONE.
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (presenter != null) {
                        // read presenter.HasSingleStop
                        presenterHasSingleStop = presenter.getHasSingleStop();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 14, presenterHasSingleStop);


                    if (presenterHasSingleStop != null) {
                        // read presenter.HasSingleStop.getValue()
                        presenterHasSingleStopGet = (java.lang.Boolean) presenterHasSingleStop.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.HasSingleStop.getValue())
                    presenterHasSingleStopGetValue = androidx.databinding.ViewDataBinding.safeUnbox(presenterHasSingleStopGet);
                if((dirtyFlags & 0x64000L) != 0) {
                    if(presenterHasSingleStopGetValue) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read presenter.HasSingleStop.getValue() ? View.VISIBLE : View.GONE
                    presenterHasSingleStopGetValueAndroidViewViewVISIBLEAndroidViewViewGONE = ((presenterHasSingleStopGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // DepTime is registered under id 15; its String value feeds depTimeText.
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (presenter != null) {
                        // read presenter.DepTime
                        presenterDepTime = presenter.getDepTime();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 15, presenterDepTime);


                    if (presenterDepTime != null) {
                        // read presenter.DepTime.getValue()
                        presenterDepTimeGet = (java.lang.String) presenterDepTime.getValue();
                    }
            }
            // Duration is registered under id 16 and unboxed by safeUnbox, so a null Integer
            // becomes 0 and setDurationText receives 0.
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (presenter != null) {
                        // read presenter.Duration
                        presenterDuration = presenter.getDuration();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 16, presenterDuration);


                    if (presenterDuration != null) {
                        // read presenter.Duration.getValue()
                        presenterDurationGet = (java.lang.Integer) presenterDuration.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(presenter.Duration.getValue())
                    presenterDurationGetValue = androidx.databinding.ViewDataBinding.safeUnbox(presenterDurationGet);
            }
        }
        // Each view write repeats its read block's mask. A view whose flow neither emitted nor was
        // invalidated keeps its previous content.
        if ((dirtyFlags & 0x60008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrAirportText, presenterArrAirportGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrDateText, presenterArrDateGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrTimeText, presenterArrTimeGet);
        }
        // Listeners are attached only on a full-invalidate pass, meaning after construction or
        // invalidateAll. A presenter change does not need them reattached, because onItemClick
        // reads the presenter when the click happens.
        if ((dirtyFlags & 0x40000L) != 0) {

            app.binding.ViewBindings.setDebouncedClickListener(this.depAirportLink, fourthClickListener);
            app.binding.ViewBindings.setDebouncedClickListener(this.durationLink, fifthClickListener);
            app.binding.ViewBindings.setDebouncedClickListener(this.carbonEmissionsText, secondClickListener);
            app.binding.ViewBindings.setDebouncedClickListener(this.flightNumbersText, firstClickListener);
            app.binding.ViewBindings.setDebouncedClickListener(this.carbonTitleView, thirdClickListener);
        }
        // codeShareText's text and visibility come from different flows (ids 11 and 6), so either
        // can change without the other.
        if ((dirtyFlags & 0x60800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeShareText, presenterCodeShareTextGet);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

                this.codeShareText.setVisibility(presenterHasCodeShareGetValueAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depAirportText, presenterDepairportGet);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depDateText, presenterDepDateGet);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depTimeText, presenterDepTimeGet);
        }
        // The duration reaches the view as an int through setDurationText, with 0 when no value
        // was available.
        if ((dirtyFlags & 0x70000L) != 0) {

            app.binding.ViewBindings.setDurationText(this.durationText, presenterDurationGetValue);
        }
        // The carbon emissions text is the formatted resource string built in the 0x60001 block.
        if ((dirtyFlags & 0x60001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carbonEmissionsText, presenterArrTimeGetValueGetResourcesGetStringCpCarbonEmissionsExceedingPresenterCarbonEmissionsGetValue);
        }
        // Both carbon views are updated together from one HasEmissions read, so they never show
        // the same visibility after a pass.
        if ((dirtyFlags & 0x61000L) != 0) {

                this.carbonEmissionsText.setVisibility(presenterHasEmissionsGetValueAndroidViewViewGONEAndroidViewViewVISIBLE);
                this.carbonTitleView.setVisibility(presenterHasEmissionsGetValueAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // The third argument to setArrowSpannedText is fixed at true.
        if ((dirtyFlags & 0x60010L) != 0) {

            app.binding.ViewBindings.setArrowSpannedText(this.flightNumbersText, presenterFlightNumbersGetValue, true);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleStopCodeText, presenterSingleStopCodeGet);
        }
        // singleStopCodeText's visibility follows id 14, while its text follows id 7.
        if ((dirtyFlags & 0x64000L) != 0) {

                this.singleStopCodeText.setVisibility(presenterHasSingleStopGetValueAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multiStopCodesText, presenterMultiStopCodesGet);
        }
        // One computed value sets both multi-stop views, so they are shown or hidden together.
        if ((dirtyFlags & 0x60020L) != 0) {

                this.multiStopCodesText.setVisibility(presenterHasMultiStopGetValueAndroidViewViewVISIBLEAndroidViewViewGONE);
                this.multiStopNamesText.setVisibility(presenterHasMultiStopGetValueAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        // multiStopNamesText's text follows id 13, separate from the shared visibility above.
        if ((dirtyFlags & 0x62000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multiStopNamesText, presenterMultiStopNamesGet);
        }
    }
    // Listener Stub Implementations
    // every click source (1 to 5) is forwarded to the presenter
    @Override
    public final void onItemClick(int sourceId ,  android.view.View callbackArg_0) {
        // Each case reads the presenter once and calls onClick with the clicked view only when it
        // is non-null, so a click before setPresenter, or after a null presenter is set, does
        // nothing. A sourceId outside 1 to 5 matches no case.
        switch(sourceId) {
            // Source 1 is flightNumbersText.
            case 1: {
                // localize variables for thread safety
                // presenter
                app.booking.flightcards.FlightCardViewModel presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source 2 is carbonEmissionsText, handled the same way as source 1.
            case 2: {
                // localize variables for thread safety
                // presenter
                app.booking.flightcards.FlightCardViewModel presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source 3 is carbonTitleView, handled the same way.
            case 3: {
                // localize variables for thread safety
                // presenter
                app.booking.flightcards.FlightCardViewModel presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source 4 is depAirportLink, handled the same way.
            case 4: {
                // localize variables for thread safety
                // presenter
                app.booking.flightcards.FlightCardViewModel presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source 5 is durationLink, handled the same way.
            case 5: {
                // localize variables for thread safety
                // presenter
                app.booking.flightcards.FlightCardViewModel presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.CarbonEmissions
        flag 1 (0x2L): presenter.MultiStopCodes
        flag 2 (0x4L): presenter.ArrTime
        flag 3 (0x8L): presenter.ArrAirport
        flag 4 (0x10L): presenter.FlightNumbers
        flag 5 (0x20L): presenter.HasMultiStop
        flag 6 (0x40L): presenter.HasCodeShare
        flag 7 (0x80L): presenter.SingleStopCode
        flag 8 (0x100L): presenter.DepDate
        flag 9 (0x200L): presenter.ArrDate
        flag 10 (0x400L): presenter.DepAirport
        flag 11 (0x800L): presenter.CodeShareText
        flag 12 (0x1000L): presenter.HasEmissions
        flag 13 (0x2000L): presenter.MultiStopNames
        flag 14 (0x4000L): presenter.HasSingleStop
        flag 15 (0x8000L): presenter.DepTime
        flag 16 (0x10000L): presenter.Duration
        flag 17 (0x20000L): presenter
        flag 18 (0x40000L): null
        flag 19 (0x80000L): presenter.HasEmissions.getValue() ? View.GONE : View.VISIBLE
        flag 20 (0x100000L): presenter.HasEmissions.getValue() ? View.GONE : View.VISIBLE
        flag 21 (0x200000L): presenter.HasEmissions.getValue() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): presenter.HasEmissions.getValue() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): presenter.HasMultiStop.getValue() ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): presenter.HasMultiStop.getValue() ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): presenter.HasCodeShare.getValue() ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): presenter.HasCodeShare.getValue() ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): presenter.HasSingleStop.getValue() ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): presenter.HasSingleStop.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
