// Stand-in for the AppLovin MAX error (not served here): the called members only.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
