/*
 * Two surge kinds, SCOURGE and BANE, with no behaviour attached.
 */
package com.belvoria.felinewarfare.common;

public enum SurgeType {
    SCOURGE,
    BANE
}
