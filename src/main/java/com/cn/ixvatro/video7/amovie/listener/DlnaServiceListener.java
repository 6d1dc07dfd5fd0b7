/*
 * Empty interface with no methods to implement.
 */
package com.cn.ixvatro.video7.amovie.listener;

public interface DlnaServiceListener {
}
