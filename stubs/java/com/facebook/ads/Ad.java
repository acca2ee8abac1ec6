// Stand-in for the Facebook ads SDK's Ad: the type every ad callback receives.
package com.facebook.ads;

public interface Ad {
}
