/*
 * Subclass of Zone that adds no fields or methods, so it behaves exactly like Zone.
 */
package com.calvono.zone.domain;

import com.calvono.zone.model.Zone;

public class ZoneDo extends Zone {

}
