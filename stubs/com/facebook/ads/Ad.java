// Stand-in for Facebook Audience Network, which no registry here serves: any ad.
package com.facebook.ads;

public interface Ad {
}
