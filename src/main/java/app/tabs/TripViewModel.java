package app.tabs;

import app.base.BaseViewModel;
import app.core.SingleEventLiveData;

/**
 * Getters hand out the same final single-event objects the view model posts to, so observers
 * always attach to one fixed instance per stream.
 */
public final class TripViewModel extends BaseViewModel {
    private final SingleEventLiveData _flights = new SingleEventLiveData();
    private final SingleEventLiveData _fare = new SingleEventLiveData();
    private final SingleEventLiveData _error = new SingleEventLiveData();
    private final SingleEventLiveData _loading = new SingleEventLiveData();
    private final SingleEventLiveData _refresh = new SingleEventLiveData();
    private final SingleEventLiveData _baggage = new SingleEventLiveData();
    /**
     * Unchecked page position: it starts at 0 and setPageIndex accepts any int, including
     * negatives.
     */
    private int pageIndex;

    public final int getPageIndex() {
        return pageIndex;
    }

    public final void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public final SingleEventLiveData getBaggage() {
        return _baggage;
    }

    public final SingleEventLiveData getFare() {
        return _fare;
    }

    public final SingleEventLiveData getFlights() {
        return _flights;
    }

    public final SingleEventLiveData getError() {
        return _error;
    }

    public final SingleEventLiveData getLoading() {
        return _loading;
    }

    public final SingleEventLiveData getRefresh() {
        return _refresh;
    }
}
