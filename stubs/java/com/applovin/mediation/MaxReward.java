// Stand-in for the AppLovin MAX reward (not served here): the called members only.
package com.applovin.mediation;

public interface MaxReward {
    String getLabel();

    int getAmount();
}
