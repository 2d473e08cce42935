package app.requests;

import app.aijob.PagedViewModel;
import app.aijob.ResultHolder;
import app.state.ListState;

import com.welrator.boysskins.App;

import f9.Y_2;

import java.util.TreeMap;

public final class ErrorReportingListener implements n3.m_2, n3.l_2 {
    public final ResultHolder callback;

    @Override
    public final void d(n3.p_2 error) {
        ResultHolder resultHolder = this.callback;
        PagedViewModel pagedViewModel = resultHolder.viewModel;
        Y_2 mutableStateFlow = pagedViewModel.pagesState;
        // The ListState carries the error and keeps the view model's current page and cache. It
        // gets a new empty TreeMap and the holder's first, third and fourth values.
        ListState listState = new ListState(false, error, pagedViewModel.currentPage, pagedViewModel.cache, new TreeMap(), resultHolder.first, resultHolder.third, resultHolder.fourth);

        mutableStateFlow.j(null, listState);
    }

    @Override
    public final void g(Object obj) {
        String response = (String) obj;
        // SkinTask mode 2 receives the ResultHolder.
        App.backgroundExecutor.execute(new SkinTask(2, response, this.callback));
    }
    public ErrorReportingListener(ResultHolder resultHolder) {
        this.callback = resultHolder;
    }
}
