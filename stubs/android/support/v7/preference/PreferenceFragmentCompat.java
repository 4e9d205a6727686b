// Replacement for the support library's preference-v7 (android.support.v7.preference), written for this app: only the
// members it calls. A fragment that inflates a preference screen from an R.xml resource (each child element names its
// Preference class) and shows one row per preference in a scrolling list.
package android.support.v7.preference;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public abstract class PreferenceFragmentCompat extends Fragment {

    private final List<Preference> preferences = new ArrayList<>();

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreatePreferences(savedInstanceState, null);
    }

    /** Inflates the preferences of a screen: the root element's children, built with (Context, AttributeSet). */
    public void addPreferencesFromResource(int preferencesResId) {
        Context context = getActivity();
        XmlResourceParser parser = context.getResources().getXml(preferencesResId);
        try {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG && parser.getDepth() == 2) {
                    preferences.add((Preference) Class.forName(parser.getName())
                            .getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot inflate preferences " + context.getResources().getResourceName(preferencesResId), e);
        } finally {
            parser.close();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (Preference preference : preferences) {
            View itemView = inflater.inflate(preference.getLayoutResource(), list, false);
            preference.onBindViewHolder(new PreferenceViewHolder(itemView));
            list.addView(itemView);
        }
        return scrollView;
    }
}
