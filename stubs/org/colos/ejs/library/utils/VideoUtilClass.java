// Stand-in for the EJS runtime: the video recorder utility, which is not rebuilt; it records nothing.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
