/*
 * JSR-330 qualifier for telling apart injected bindings of the same type.
 */
package com.bririlin.search.common.qualifier;

import javax.inject.Qualifier;

@Qualifier
public @interface GreenDB {
}
