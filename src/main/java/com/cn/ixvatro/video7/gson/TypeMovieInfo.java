/*
 * Declares a public class with no fields or methods, so its instances carry no data.
 */
package com.cn.ixvatro.video7.gson;

public class TypeMovieInfo {
}
