// Stand-in for the base of the biometric library's state holder, AndroidX's ViewModel.
package com.android.launcher3;

import androidx.lifecycle.ViewModel;

public abstract class HolderBase extends ViewModel {
}
