/*
 * Listener pair for PositionRequest that feeds a PagedViewModel. A body is parsed as SkinTask mode
 * 2 off the delivery thread, while an error is published straight to the view model's pagesState.
 */
package app.requests;

import app.aijob.PagedViewModel;
import app.aijob.ResultHolder;
import lists.ListState;

import com.welrator.boysskins.App;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.TreeMap;

public final class ErrorReportingListener implements Response.Listener, Response.ErrorListener {
    public final ResultHolder callback;

    @Override
    public final void onErrorResponse(VolleyError error) {
        ResultHolder resultHolder = this.callback;
        PagedViewModel pagedViewModel = resultHolder.viewModel;
        MutableStateFlow mutableStateFlow = pagedViewModel.pagesState;
        // The new state keeps the current page and the cache, plus the holder's first, third and
        // fourth values. It carries the error with a false flag and puts a new empty TreeMap in
        // place of the other map.
        ListState listState = new ListState(false, error, pagedViewModel.currentPage, pagedViewModel.cache, new TreeMap(), resultHolder.first, resultHolder.third, resultHolder.fourth);

        mutableStateFlow.setValue(listState);
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        App.backgroundExecutor.execute(new SkinTask(2, response, this.callback));
    }
    public ErrorReportingListener(ResultHolder resultHolder) {
        this.callback = resultHolder;
    }
}
