/*
 * Android activity whose behavior comes entirely from Capacitor's BridgeActivity, which hosts the
 * web app.
 */
package com.galvovio.app;

import com.getcapacitor.BridgeActivity;

/**
 * The body is empty, so the inherited lifecycle runs unchanged.
 */
public class MainActivity extends BridgeActivity {}
