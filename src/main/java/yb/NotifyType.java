package yb;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import np.NPFog;

/**
 * Uses of this annotation are dropped at compile time; its constants stay readable at run time.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface NotifyType {
    int TYPE_DEFAULT = NPFog.d(-29702830);
    int TYPE_PUSH = NPFog.d(29702829);
    int TYPE_REMINDER = NPFog.d(29702828);
    int TYPE_SERVICE = NPFog.d(29702831);
}
