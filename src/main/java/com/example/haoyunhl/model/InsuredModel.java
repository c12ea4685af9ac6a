package com.example.haoyunhl.model;

/**
 * The holder and insured person of one insurance (InsureClass/GetInsurance): the same fields as a saved holder.
 */
public class InsuredModel extends HolderModel {
}
