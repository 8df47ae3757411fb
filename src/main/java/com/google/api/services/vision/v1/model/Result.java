/*
 * Holds one match's image reference, product and score. Each setter returns this so calls can be
 * chained, and set and clone override the superclass versions only to cast their results back to
 * Result.
 */
package com.google.api.services.vision.v1.model;

import p9.l_2;

public final class Result extends n9.a_2 {

  @l_2
  private String image;

  @l_2
  private Product product;

  @l_2
  private Float score;

  public String getImage() {
    return image;
  }

  public Result setImage(String image) {
    this.image = image;
    return this;
  }

  public Product getProduct() {
    return product;
  }

  public Result setProduct(Product product) {
    this.product = product;
    return this;
  }

  public Float getScore() {
    return score;
  }

  public Result setScore(Float score) {
    this.score = score;
    return this;
  }

  @Override
  public Result set(String fieldName, Object value) {
    return (Result) super.set(fieldName, value);
  }

  @Override
  public Result clone() {
    return (Result) super.clone();
  }

}
