/*
 * Declares no methods, so it serves only as a type tag.
 */
package com.cn.ixvatro.video7.homepage;

public interface HomeMarker {
}
