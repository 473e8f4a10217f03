/*
 * Empty public class with no fields or methods beyond the implicit constructor.
 */
package com.bytedance.common.utility;

public class Reserved {
}
