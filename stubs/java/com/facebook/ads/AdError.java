// Stand-in for the Facebook ads SDK's AdError: what a failed load hands to onError.
package com.facebook.ads;

public class AdError {
}
