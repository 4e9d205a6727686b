/*
 * Fills the ten @Inject fields of SearchDialog from providers held since construction.
 * injectMembers sets the plain fields to one provider.get() result each. It wraps the modelWindow,
 * prefix, suffix and headerVIew providers in DoubleCheck.lazy, so those providers are called on
 * the first get() of the wrapper and the wrapper reuses the value after that. The static inject
 * methods write straight into SearchDialog's package-private fields, so those fields must stay
 * non-private and keep these names and types.
 */
package com.bririlin.search.via.ui.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.bririlin.search.via.repertory.adapter.recyclerview.KeywordsRecyclerViewAdapter;
import com.bririlin.search.via.repertory.proxy.SearchProxy;
import com.bririlin.search.via.ui.window.ModelWindow;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.ArrayList;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchDialog_MembersInjector implements MembersInjector<SearchDialog> {
  // Each provider is stored as given, and none is called until injectMembers runs.
  private final Provider<Runnable> runnableProvider;

  private final Provider<SearchProxy> searchProxyProvider;

  private final Provider<ModelWindow> modelWindowLazyProvider;

  private final Provider<ArrayList<String>> prefixLazyProvider;

  private final Provider<ArrayList<String>> suffixLazyProvider;

  private final Provider<ArrayList<String>> keywordsProvider;

  private final Provider<ArrayList<TextView>> textViewsProvider;

  private final Provider<View> headerVIewLazyProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<KeywordsRecyclerViewAdapter> keywordsRecyclerViewAdapterProvider;

  public SearchDialog_MembersInjector(Provider<Runnable> runnableProvider,
      Provider<SearchProxy> searchProxyProvider,
      Provider<ModelWindow> modelWindowLazyProvider,
      Provider<ArrayList<String>> prefixLazyProvider,
      Provider<ArrayList<String>> suffixLazyProvider,
      Provider<ArrayList<String>> keywordsProvider,
      Provider<ArrayList<TextView>> textViewsProvider,
      Provider<View> headerVIewLazyProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<KeywordsRecyclerViewAdapter> keywordsRecyclerViewAdapterProvider) {
    this.runnableProvider = runnableProvider;
    this.searchProxyProvider = searchProxyProvider;
    this.modelWindowLazyProvider = modelWindowLazyProvider;
    this.prefixLazyProvider = prefixLazyProvider;
    this.suffixLazyProvider = suffixLazyProvider;
    this.keywordsProvider = keywordsProvider;
    this.textViewsProvider = textViewsProvider;
    this.headerVIewLazyProvider = headerVIewLazyProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.keywordsRecyclerViewAdapterProvider = keywordsRecyclerViewAdapterProvider;
  }

  // The factory takes the providers in the same order as the constructor. Reordering the
  // parameters here or at the call site would swap same-typed arguments, such as the three
  // ArrayList<String> providers, without a compile error.
  public static MembersInjector<SearchDialog> create(Provider<Runnable> runnableProvider,
      Provider<SearchProxy> searchProxyProvider, Provider<ModelWindow> modelWindowLazyProvider,
      Provider<ArrayList<String>> prefixLazyProvider,
      Provider<ArrayList<String>> suffixLazyProvider,
      Provider<ArrayList<String>> keywordsProvider,
      Provider<ArrayList<TextView>> textViewsProvider,
      Provider<View> headerVIewLazyProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<KeywordsRecyclerViewAdapter> keywordsRecyclerViewAdapterProvider) {
    return new SearchDialog_MembersInjector(runnableProvider, searchProxyProvider, modelWindowLazyProvider, prefixLazyProvider, suffixLazyProvider, keywordsProvider, textViewsProvider, headerVIewLazyProvider, linearLayoutManagerProvider, keywordsRecyclerViewAdapterProvider);
  }

  @Override
  public void injectMembers(SearchDialog instance) {
    // Each call gives this instance fresh values from the eager providers and new Lazy wrappers,
    // so values are not shared between dialog instances unless the providers themselves return
    // shared objects.
    injectRunnable(instance, runnableProvider.get());
    injectSearchProxy(instance, searchProxyProvider.get());
    // A Lazy field stays unresolved until the dialog calls get(). For example, modelWindowLazy
    // builds the window in initEvent, while the prefix and suffix lists are built at the first
    // setFormatText.
    injectModelWindowLazy(instance, DoubleCheck.lazy(modelWindowLazyProvider));
    injectPrefixLazy(instance, DoubleCheck.lazy(prefixLazyProvider));
    injectSuffixLazy(instance, DoubleCheck.lazy(suffixLazyProvider));
    // The prefix, suffix and keywords providers share the type ArrayList<String>. Only the
    // constructor argument order keeps them apart here.
    injectKeywords(instance, keywordsProvider.get());
    injectTextViews(instance, textViewsProvider.get());
    injectHeaderVIewLazy(instance, DoubleCheck.lazy(headerVIewLazyProvider));
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectKeywordsRecyclerViewAdapter(instance, keywordsRecyclerViewAdapterProvider.get());
  }

  // Each setter assigns one field and does nothing else, so calling it after the dialog has
  // started replaces the value without rewiring any listener already attached.
  public static void injectRunnable(SearchDialog instance, Runnable runnable) {
    instance.runnable = runnable;
  }

  public static void injectSearchProxy(SearchDialog instance, SearchProxy searchProxy) {
    instance.searchProxy = searchProxy;
  }

  public static void injectModelWindowLazy(SearchDialog instance,
      Lazy<ModelWindow> modelWindowLazy) {
    instance.modelWindowLazy = modelWindowLazy;
  }

  public static void injectPrefixLazy(SearchDialog instance,
      Lazy<ArrayList<String>> prefixLazy) {
    instance.prefixLazy = prefixLazy;
  }

  public static void injectSuffixLazy(SearchDialog instance,
      Lazy<ArrayList<String>> suffixLazy) {
    instance.suffixLazy = suffixLazy;
  }

  public static void injectKeywords(SearchDialog instance, ArrayList<String> keywords) {
    instance.keywords = keywords;
  }

  public static void injectTextViews(SearchDialog instance, ArrayList<TextView> textViews) {
    instance.textViews = textViews;
  }

  public static void injectHeaderVIewLazy(SearchDialog instance, Lazy<View> headerVIewLazy) {
    instance.headerVIewLazy = headerVIewLazy;
  }

  public static void injectLinearLayoutManager(SearchDialog instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectKeywordsRecyclerViewAdapter(SearchDialog instance,
      KeywordsRecyclerViewAdapter keywordsRecyclerViewAdapter) {
    instance.keywordsRecyclerViewAdapter = keywordsRecyclerViewAdapter;
  }
}
