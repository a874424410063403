package com.tortaro.medicaluser;

import com.facebook.soloader.SoLoader;

/**
 * Robolectric takes this class for MedicalAPP in tests. The host gives the app no native library
 * folder, so SoLoader is put in test mode before the real onCreate runs.
 */
public class TestMedicalAPP extends MedicalAPP {
    @Override
    public void onCreate() {
        // Kept before super.onCreate() so the app's start-up already sees test mode.
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
