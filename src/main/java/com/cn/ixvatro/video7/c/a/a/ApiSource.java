/*
 * Empty interface with no members, implemented by ApiRepository.
 */
package com.cn.ixvatro.video7.c.a.a;

public interface ApiSource {
}
