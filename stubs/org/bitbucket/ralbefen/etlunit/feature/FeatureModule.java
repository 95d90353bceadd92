// Stand-in for the host framework's marker of the feature classes it loads.
package org.bitbucket.ralbefen.etlunit.feature;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FeatureModule {
}
