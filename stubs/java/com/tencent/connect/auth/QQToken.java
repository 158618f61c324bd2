/*
 * Stand-in for the QQ SDK's QQToken (com.tencent.connect.auth), which no registry serves: the
 * sign-in token QQShare is built with; no sign-in ever fills it here.
 */
package com.tencent.connect.auth;

public class QQToken {
}
