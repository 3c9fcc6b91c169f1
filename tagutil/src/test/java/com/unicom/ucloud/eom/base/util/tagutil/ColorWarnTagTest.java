/*
 * Checks the background style a colour-warning tag renders for a work end time set a given number
 * of minutes from now, with and without an explicit warning time.
 */
package com.unicom.ucloud.eom.base.util.tagutil;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;

public class ColorWarnTagTest extends TagTestSupport {

	/**
	 * Minutes become milliseconds from the current clock, so -1 means one minute past the end; a
	 * null warningTime leaves the tag's own default in place.
	 */
	private String colour(long endInMinutes, Integer warningTime) throws Exception {
		ColorWarnTag tag = new ColorWarnTag();
		tag.setWorkEndTime(new Date(System.currentTimeMillis() + endInMinutes * 60 * 1000));
		if (warningTime != null) {
			tag.setWarningTime(warningTime);
		}
		return render(tag);
	}

	@Test
	public void redPastEndYellowWithinWarningTimeNothingOtherwise() throws Exception {
		// Past the end gives red and 20 minutes ahead gives yellow. At 40 minutes ahead the
		// default gives nothing, but a 60-minute warning time turns it yellow. A tag with no end
		// time renders empty.
		assertEquals("style=\"background:red\"", colour(-1, null));
		assertEquals("style=\"background:yellow\"", colour(20, null));
		assertEquals("", colour(40, null));
		assertEquals("style=\"background:yellow\"", colour(40, 60));
		assertEquals("", render(new ColorWarnTag()));
	}
}
