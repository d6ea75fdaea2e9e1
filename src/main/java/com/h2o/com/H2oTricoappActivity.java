/*
 * Acts as the app's Titanium root activity and inherits all its behavior unchanged from
 * TiRootActivity.
 */
package com.h2o.com;

import org.appcelerator.titanium.TiRootActivity;

public final class H2oTricoappActivity extends TiRootActivity
{
}
