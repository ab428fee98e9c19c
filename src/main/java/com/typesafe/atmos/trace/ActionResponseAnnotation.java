/*
 * ActionAnnotation subtype whose implementors expose a ResultEvent through getResponse.
 */
package com.typesafe.atmos.trace;

import unnamed.ResultEvent;

public interface ActionResponseAnnotation extends ActionAnnotation {
  ResultEvent getResponse();
}
