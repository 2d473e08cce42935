package app.aijob;

import app.requests.Direction;

/**
 * What one page request of a feed was for, handed from the request to its answer: the direction,
 * the feed's view model, the page index asked for (from 0), whether the list starts over, the
 * page number sent (index + 1) and the page size. The error path (ErrorReportingListener) reads
 * them as viewModel, first, third and fourth; the parser (SkinTask kind 2) as listener, callback,
 * position and flag: both names hold the same values.
 */
public final class ResultHolder {
    public final Direction first;
    public final Direction callback;
    public final PagedViewModel viewModel;
    public final PagedViewModel listener;
    public final int third;
    public final int position;
    public final boolean fourth;
    public final boolean flag;
    public final int offset;
    public final int limit;

    public ResultHolder(Direction direction, PagedViewModel viewModel, int pageIndex, boolean reset, int pageNumber, int pageSize) {
        this.first = direction;
        this.callback = direction;
        this.viewModel = viewModel;
        this.listener = viewModel;
        this.third = pageIndex;
        this.position = pageIndex;
        this.fourth = reset;
        this.flag = reset;
        this.offset = pageNumber;
        this.limit = pageSize;
    }
}
