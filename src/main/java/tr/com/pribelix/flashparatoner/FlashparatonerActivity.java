package tr.com.pribelix.flashparatoner;

import org.appcelerator.titanium.TiRootActivity;

/**
 * Entry point activity of the application.
 */
public final class FlashparatonerActivity extends TiRootActivity { }
