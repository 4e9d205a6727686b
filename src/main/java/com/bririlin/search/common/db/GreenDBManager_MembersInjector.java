/*
 * Fills the injectable fields of a GreenDBManager from five Providers, in the form Dagger
 * generates. It is built with one Provider per field, directly or through create. injectMembers
 * then asks each Provider for a value and assigns it through the matching static helper. Field
 * access works because the injector shares GreenDBManager's package and the fields are not
 * private.
 */
package com.bririlin.search.common.db;

import com.bririlin.search.common.db.dao.DaoSession;
import com.bririlin.search.common.db.manger.HistoryTableManager;
import com.bririlin.search.common.db.manger.KeywordTableManager;
import com.bririlin.search.common.db.manger.ModelTableManager;
import com.bririlin.search.common.db.manger.ModelTypeTableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GreenDBManager_MembersInjector implements MembersInjector<GreenDBManager> {
  /**
   * Providers are held rather than values, so each injectMembers call fetches anew; whether that
   * yields a fresh object depends on the Provider's scoping.
   */
  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<ModelTypeTableManager> modelTypeTableManagerProvider;

  private final Provider<ModelTableManager> modelTableManagerProvider;

  private final Provider<KeywordTableManager> keywordTableManagerProvider;

  private final Provider<HistoryTableManager> historyTableManagerProvider;

  /**
   * Only stores the five Providers; none is called here, so no dependency is created until
   * injectMembers.
   */
  public GreenDBManager_MembersInjector(Provider<DaoSession> daoSessionProvider,
      Provider<ModelTypeTableManager> modelTypeTableManagerProvider,
      Provider<ModelTableManager> modelTableManagerProvider,
      Provider<KeywordTableManager> keywordTableManagerProvider,
      Provider<HistoryTableManager> historyTableManagerProvider) {
    this.daoSessionProvider = daoSessionProvider;
    this.modelTypeTableManagerProvider = modelTypeTableManagerProvider;
    this.modelTableManagerProvider = modelTableManagerProvider;
    this.keywordTableManagerProvider = keywordTableManagerProvider;
    this.historyTableManagerProvider = historyTableManagerProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same five Providers.
   */
  public static MembersInjector<GreenDBManager> create(Provider<DaoSession> daoSessionProvider,
      Provider<ModelTypeTableManager> modelTypeTableManagerProvider,
      Provider<ModelTableManager> modelTableManagerProvider,
      Provider<KeywordTableManager> keywordTableManagerProvider,
      Provider<HistoryTableManager> historyTableManagerProvider) {
    return new GreenDBManager_MembersInjector(daoSessionProvider, modelTypeTableManagerProvider,
        modelTableManagerProvider, keywordTableManagerProvider, historyTableManagerProvider);
  }

  @Override
  public void injectMembers(GreenDBManager instance) {
    // Assigns in declaration order, daoSession first; a Provider that throws leaves the later
    // fields unset.
    injectDaoSession(instance, daoSessionProvider.get());
    injectModelTypeTableManager(instance, modelTypeTableManagerProvider.get());
    injectModelTableManager(instance, modelTableManagerProvider.get());
    injectKeywordTableManager(instance, keywordTableManagerProvider.get());
    injectHistoryTableManager(instance, historyTableManagerProvider.get());
  }

  /**
   * Each static helper sets one field on its own, with no Provider involved, so a single field can
   * be assigned without the rest.
   */
  public static void injectDaoSession(GreenDBManager instance, DaoSession daoSession) {
    instance.daoSession = daoSession;
  }

  public static void injectModelTypeTableManager(GreenDBManager instance,
      ModelTypeTableManager modelTypeTableManager) {
    instance.modelTypeTableManager = modelTypeTableManager;
  }

  public static void injectModelTableManager(GreenDBManager instance,
      ModelTableManager modelTableManager) {
    instance.modelTableManager = modelTableManager;
  }

  public static void injectKeywordTableManager(GreenDBManager instance,
      KeywordTableManager keywordTableManager) {
    instance.keywordTableManager = keywordTableManager;
  }

  public static void injectHistoryTableManager(GreenDBManager instance,
      HistoryTableManager historyTableManager) {
    instance.historyTableManager = historyTableManager;
  }
}
