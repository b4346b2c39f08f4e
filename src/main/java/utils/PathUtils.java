package utils;

public class PathUtils {
	
	// these return the path for a given resource (PathUtils.countryImagesPath is for the country images)
	
	public static String documentsDirectoryPath() {
		return NewsDailyApp.getContext().getFilesDir().getPath();	
	}
	
	/**
	 * Files directory with "/country" appended, e.g. /x/files becomes /x/files/country.
	 */
	public static String countryImagesPath() {
		return documentsDirectoryPath() + "/country";
	}
}
