/*
 * Wraps a Joda-Time DateTime as a DisplayableFamilyMessage holding only its creation date.
 */
package com.obtarel.pokota.entity

import org.joda.time.DateTime

class FamilyMessageDate(val createdDate: DateTime) : DisplayableFamilyMessage
