/* Stand-in for the Titanium SDK (host of this app): only what this project calls. It runs no JavaScript. */
package ti.compression;

/** Bootstrap class of the ti.compression module; the module is reached only from the app's JavaScript. */
public class CompressionBootstrap
{
}
