/*
 * Shows one Fragment per RecyclerView item, hosted in each holder's container view, with
 * subclasses supplying fragments through getItem. placeFragment runs only while the container is
 * attached to a window, called from onBindViewHolder or from onViewAttachedToWindow. A fragment
 * that is not yet added goes in through a transaction, and an already added one has its existing
 * view moved into the container.
 */
package com.bririlin.search.common.view.recyclerview.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bririlin.search.common.view.recyclerview.FragmentViewHolder;

/**
 * 以 Fragment 为子项的 RecyclerView 适配器, 每个 Fragment 的 Tag 为 browserFragment:下标
 */
public abstract class FragmentRecyclerAdapter extends RecyclerView.Adapter<FragmentViewHolder> {

    private FragmentManager fragmentManager;

    public FragmentRecyclerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    @NonNull
    @Override
    public FragmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FragmentViewHolder holder = FragmentViewHolder.createViewHolder(parent);
        // Each holder gets a fresh id, so the add transaction targets this container and not
        // another holder's.
        holder.itemView.setId(ViewCompat.generateViewId());
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FragmentViewHolder holder, int position) {
        // If the container is not attached yet, only the fragment is recorded here;
        // onViewAttachedToWindow places it later.
        holder.currentFragment = getItem(position);
        if (ViewCompat.isAttachedToWindow(holder.itemView)) {
            placeFragment(holder, position);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull FragmentViewHolder holder) {
        // The position is NO_POSITION while adapter updates are pending or after the item was
        // removed; nothing is placed then.
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            placeFragment(holder, position);
        }
    }

    /**
     * 容器在窗口中后 添加Fragment 或 把已添加Fragment的布局移入容器
     */
    private void placeFragment(FragmentViewHolder holder, int position) {
        Fragment fragment = getItem(position);
        holder.currentFragment = fragment;
        ViewGroup container = (ViewGroup) holder.itemView;
        View view = fragment.getView();
        // placeFragment calls getItem again, so this early exit depends on getItem returning the
        // same instance for a position.
        if (view != null && view.getParent() == container) {
            return;
        }

        container.removeAllViews();
        if (!fragment.isAdded()) {
            // commitNowAllowingStateLoss runs the transaction immediately and does not throw if
            // the state was already saved.
            fragmentManager.beginTransaction()
                    .add(container.getId(), fragment, "browserFragment:" + position)
                    .commitNowAllowingStateLoss();
            return;
        }

        if (view != null) {
            // A view can have only one parent, so it is detached from its previous container
            // before addView.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
    }
}
