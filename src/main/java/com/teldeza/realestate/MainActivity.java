/*
 * Declares an Android activity that adds nothing to Capacitor's BridgeActivity and inherits all of
 * its behavior.
 */
package com.teldeza.realestate;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
