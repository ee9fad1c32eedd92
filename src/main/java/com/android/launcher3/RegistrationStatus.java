/*
 * Lists five registration states; their ordinals follow this declaration order, from
 * ATTEMPT_MIGRATION at 0 to REGISTER_ERROR at 4.
 */
package com.android.launcher3;

public enum RegistrationStatus {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
