package cofh.thermalexpansion.core.utils;

import java.io.InputStream;
import java.util.Properties;

public class StringUtil {

	private static final Properties lang = new Properties();

	static {
		// A missing file or a failed read is only printed. lang may stay empty, and then every key
		// comes back as itself.
		try (InputStream stream = StringUtil.class.getResourceAsStream("/lang/en_US.lang")) {
			lang.load(stream);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Returns the text for the key from the lang file, or the key itself when it has none.
	 */
	public static String localize(String key) {

		return lang.getProperty(key, key);
	}
}
