/*
 * Abstract list fragment that wires a subclass-supplied adapter into a vertical RecyclerView found
 * in a subclass-supplied layout. onCreateView follows a fixed order. The onPreCreateView hook must
 * create the adapter. Then the layout is inflated and the recycler gets a linear layout manager,
 * the adapter, an optional divider, and this fragment as click listener. Finally a stopwatch
 * starts and setupUi receives the root view. The loader and click callbacks are empty defaults for
 * subclasses to override.
 */
package com.callavex.galmefen.ui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callavex.galmefen.R;
import com.callavex.galmefen.ui.adapters.VideoAdapter;
import com.callavex.galmefen.ui.widgets.DividerItemDecoration;
import com.callavex.galmefen.utils.StopWatch;

import java.util.List;

public abstract class BaseGridFragment<T, VH extends VideoAdapter.BaseViewHolder, A extends VideoAdapter<T, VH> >
        extends BaseFragment
        implements LoaderManager.LoaderCallbacks<List<T>>, VideoAdapter.OnItemClickListener {

    protected static final int PAGE_SIZE = 20;

    public A mAdapter;

    protected LinearLayoutManager mLayoutManager;

    protected RecyclerView mRecyclerView;

    public boolean loaded;
    /**
     * Replaced by a freshly started stopwatch on every onCreateView. Subclasses read it through
     * getStopWatch to time from view creation.
     */
    private StopWatch stopWatch;

    /**
     * Subclasses must return layout identifier. RecyclerView with id R.id.recycle_view must
     * be defined
     */
    protected abstract int getLayoutId();

    /**
     * Called on super.onCreateView(). Allows subclasses to initialize adapter in this method
     */
    protected void onPreCreateView() {

    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater,
                                ViewGroup container,
                                Bundle savedInstanceState) {

        onPreCreateView();

        // onPreCreateView must set mAdapter, because every later step uses it. Without it, view
        // creation fails at once.
        if (mAdapter == null) {
            throw new RuntimeException("Adapter should be initialized in onPreCreateView()");
        }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(getLayoutId(), container, false);

        mRecyclerView = rootView.findViewById(R.id.recycle_view);

        if (mRecyclerView == null) {
            throw new RuntimeException("Layout should contain RecycleView with id : \"recycle_view\" ");
        }

        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // Subclasses return false from addDivider to skip the divider decoration.
        if(addDivider()) {
            mRecyclerView.addItemDecoration( new DividerItemDecoration(getActivity()));
        }

        mAdapter.setOnItemClickListener(this);

        updateActionBarTitle();

        setupUi(rootView);

        return rootView;
    }

    /**
     * Starts a new stopwatch each time the view is created, discarding the previous one.
     */
    private void updateActionBarTitle() {
        stopWatch = new StopWatch();
        stopWatch.start();
    }

    protected StopWatch getStopWatch() {
        return stopWatch;
    }

    protected boolean addDivider() {
        return true;
    }

    /**
     * Called on super.onCreateView. Allows subclasses to setup UI from inflated UI.
     */
    protected void setupUi(final View rootview) { }

    @Override
    public Loader<List<T>> onCreateLoader(int id, Bundle args) {
        // The default creates no loader, so subclasses that start loaders must override this.
        return null;
    }

    @Override
    public void onLoadFinished(Loader<List<T>> loader, List<T> data) {
    }

    @Override
    public void onLoaderReset(Loader<List<T>> loader) {
    }

    @Override
    public void onItemClick(View v, int position) {
    }

    @Override
    public boolean onLongItemClick(View view, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }
}
