/*
 * Android activity that runs the Capacitor bridge, inheriting all its behavior unchanged.
 */
package com.pribelia.farmtrack;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
