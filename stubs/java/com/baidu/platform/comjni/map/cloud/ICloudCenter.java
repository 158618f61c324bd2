/*
 * Stand-in for the Baidu map SDK's cloud search interface, which no registry serves here.
 */
package com.baidu.platform.comjni.map.cloud;

import com.baidu.mapapi.cloud.CloudListener;

/** a(CloudListener) sets the listener; a/b/c(String) start a cloud / detail / reverse-geocoding search. */
interface ICloudCenter {

    void a(CloudListener listener);

    boolean a(String url);

    boolean b(String url);

    boolean c(String url);
}
