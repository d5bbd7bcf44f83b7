package com.facebook;

// Stand-in for the Facebook SDK's CallbackManager interface.
public interface CallbackManager {
}
