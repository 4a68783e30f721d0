/*
 * Holds a page index and six SingleEventLiveData streams, each created once and exposed directly
 * through a getter. The getters return the same mutable instance, so the holder can both post to
 * and observe a stream.
 */
package app.tabs;

import com.prinodex.mazu.core.model.local.api.ErrorMessage;
import com.prinodex.mazu.core.model.local.obtenix.home.MilesServiceType;
import kotlin.Unit;

import app.base.BaseViewModel;
import app.core.SingleEventLiveData;

public final class TripViewModel extends BaseViewModel {
    private final SingleEventLiveData<Integer> _flights = new SingleEventLiveData<>();
    private final SingleEventLiveData<MilesServiceType> _fare = new SingleEventLiveData<>();
    /**
     * This stream carries an Integer payload, while _loading carries an ErrorMessage; go by these
     * types when posting.
     */
    private final SingleEventLiveData<Integer> _error = new SingleEventLiveData<>();
    private final SingleEventLiveData<ErrorMessage> _loading = new SingleEventLiveData<>();
    /**
     * A Unit payload carries no data: only the fact that the event fired matters.
     */
    private final SingleEventLiveData<Unit> _refresh = new SingleEventLiveData<>();
    private final SingleEventLiveData<Unit> _baggage = new SingleEventLiveData<>();
    /**
     * Starts at 0 and is not bounds-checked by the setter, so callers must keep it within the
     * valid page range.
     */
    private int pageIndex;

    public final int getPageIndex() {
        return pageIndex;
    }

    public final void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public final SingleEventLiveData<Unit> getBaggage() {
        return _baggage;
    }

    public final SingleEventLiveData<MilesServiceType> getFare() {
        return _fare;
    }

    public final SingleEventLiveData<Integer> getFlights() {
        return _flights;
    }

    public final SingleEventLiveData<Integer> getError() {
        return _error;
    }

    public final SingleEventLiveData<ErrorMessage> getLoading() {
        return _loading;
    }

    public final SingleEventLiveData<Unit> getRefresh() {
        return _refresh;
    }
}
