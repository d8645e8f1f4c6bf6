package com.calbevik.common.myinterface;

/**
 * Told when the user agrees to the privacy policy.
 */
public interface PrivacyPolicyInterface {
    void onPrivacyPolicy();
}
