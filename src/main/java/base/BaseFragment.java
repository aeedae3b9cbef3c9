/*
 * Base for fragments built from a view binding: onCreateView stores what inflateBinding returns
 * and hands back its root, then onViewCreated runs initData, initViews and initListeners, so each
 * hook can rely on getBinding being set. The remaining hooks and onClick do nothing unless
 * overridden.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * A fragment shown through a view binding: inflateBinding makes it, then initData, initViews and
 * initListeners run in that order.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment implements View.OnClickListener {
    /**
     * Null until onCreateView runs; getBinding returns it as is.
     */
    private T binding;

    public abstract T inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public T getBinding() {
        return binding;
    }

    public String getLogTag() {
        return getClass().getSimpleName();
    }

    public void initData() {
    }

    public void initViews() {
    }

    public void initListeners() {
    }

    public void refreshScreen() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Data comes first so that views and listeners can use it.
        initData();
        initViews();
        initListeners();
    }
}
