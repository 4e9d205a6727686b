/*
 * Supplies a pager with exactly three fixed pages, all inflated from the same layout but showing a
 * left-slide icon, the quark icon and a right-slide icon in that order. The views are built once
 * in the constructor and are only attached to and detached from the container, never recreated, so
 * each page keeps its state while paging. Only the middle page gets a data binding wired to
 * MainProxy.
 */
package com.bririlin.search.via.repertory.adapter.viewpager;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bririlin.search.R;
import com.bririlin.search.databinding.ViewQuarkBinding;
import com.bririlin.search.via.repertory.proxy.MainProxy;

import java.util.ArrayList;
import java.util.List;

public class QuarkBarViewPagerAdapter extends PagerAdapter {

    /**
     * List order is page order: index 0 is left, 1 is quark and 2 is right.
     */
    private List<View> tabs = new ArrayList<>();

    public QuarkBarViewPagerAdapter(Context context,
                                    MainProxy mainProxy) {
        View slideLeft = View.inflate(context, R.layout.view_quark, null);
        View quark = View.inflate(context, R.layout.view_quark, null);
        View slideRight = View.inflate(context, R.layout.view_quark, null);
        ImageView slideLeftImage = slideLeft.findViewById(R.id.image_slide);
        ImageView quarkImage = quark.findViewById(R.id.image_slide);
        ImageView slideRightImage = slideRight.findViewById(R.id.image_slide);
        slideLeftImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_slide_left));
        quarkImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_quark));
        slideRightImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_slide_right));
        // Only the middle view is bound, so only its layout expressions see the MainProxy; if bind
        // returns null, the page still shows but without the proxy.
        ViewQuarkBinding binding = DataBindingUtil.bind(quark);
        if (binding != null) {
            binding.setMainProxy(mainProxy);
        }
        tabs.add(slideLeft);
        tabs.add(quark);
        tabs.add(slideRight);
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(tabs.get(position));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(tabs.get(position));
        // The view itself serves as the page key, which is why isViewFromObject compares by
        // identity.
        return tabs.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
