/*
 * Forwards search screen actions to MainBus.search(), each tagged with the quark task id set at
 * construction.
 */
package com.bririlin.search.via.repertory.proxy;

import android.view.View;
import android.widget.TextView;

import com.bririlin.search.via.business.bus.MainBus;

public class SearchProxy {

    private String quarkTaskId;

    public SearchProxy(String quarkTaskId) {
        this.quarkTaskId = quarkTaskId;
    }

    public void insetText(View view) {
        // The clicked view must be a TextView, or the cast throws ClassCastException; its current
        // text is what gets inserted.
        TextView textView = (TextView) view;
        MainBus.search().inset(textView.getText().toString(), quarkTaskId);
    }

    public void cleanText(View view) {
        MainBus.search().clean(quarkTaskId);
    }

    public void showModelWindow(View view) {
        MainBus.search().showWindow(quarkTaskId);
    }

}
