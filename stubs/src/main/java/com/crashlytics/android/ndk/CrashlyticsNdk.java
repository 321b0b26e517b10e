// Stands in for Crashlytics NDK's kit (native crash reports).
package com.crashlytics.android.ndk;

import io.fabric.sdk.android.Kit;

public class CrashlyticsNdk extends Kit<Void> {
}
