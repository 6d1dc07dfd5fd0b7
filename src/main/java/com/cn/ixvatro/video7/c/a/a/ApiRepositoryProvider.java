/*
 * Lazily creates one shared ApiRepository on first call; the second null check inside the lock
 * stops a thread that waited on the lock from building another.
 */
package com.cn.ixvatro.video7.c.a.a;

import com.cn.ixvatro.video7.c.a.ApiRepository;

public class ApiRepositoryProvider {

    public static ApiRepository instance;

    public static ApiRepository getInstance(){
        if(instance == null){
            synchronized(ApiRepositoryProvider.class){
                if(instance == null) instance = new ApiRepository();
            }
        }
        return instance;
    }
}
