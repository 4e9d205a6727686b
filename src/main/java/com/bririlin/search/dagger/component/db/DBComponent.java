/*
 * Declares the DBScope Dagger component that injects GreenDBManager from GreenDBModule and takes
 * the Application from a RingComponent, which must be supplied when the component is built.
 */
package com.bririlin.search.dagger.component.db;

import com.ljy.devring.di.component.RingComponent;
import com.bririlin.search.common.db.GreenDBManager;
import com.bririlin.search.common.scope.DBScope;
import com.bririlin.search.dagger.module.db.GreenDBModule;

import dagger.Component;

/**
 * <pre>
 *     desc  : GreenDao DBComponent
 * </pre>
 */

@DBScope
@Component(dependencies = RingComponent.class, modules = GreenDBModule.class)
public interface DBComponent {

    /**
     * Sets the manager's session and table-manager members.
     */
    void inject(GreenDBManager manager);

}
