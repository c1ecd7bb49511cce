/*
 * Picks the document type whose keyword dictionary best matches the OCR lines of one scan.
 * lookupDictionaries clears each registered dictionary's matched list, then compares each
 * qualifying line against every dictionary in registration order through
 * SimilarityBasedStringMatcher and records hits on that dictionary. A decisive distinguisher hit
 * or enough hits marks a likely match; otherwise the dictionary with the most hits wins. Match
 * lists and totalMatchCount hold the result of the latest scan only, since each scan overwrites
 * them.
 */
package com.intuit.mobilelib.imagecapture.ocr.common;

import android.util.SparseArray;

import com.google.android.gms.vision.text.Line;
import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextBlock;
import com.intuit.mobilelib.imagecapture.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * This class will try to lookup given text in all registered dictionaries. based on no of matches it will return
 * matched Document
 */
public class DocumentTypeDetector {
    ArrayList<DocumentClassification> dictionaries = new ArrayList<>();
    SimilarityBasedStringMatcher matcher = null;
    /**
     * Counts keyword hits across all dictionaries during the last lookup, so a line that hits two
     * dictionaries adds two.
     */
    private int totalMatchCount;

    public DocumentTypeDetector() {
        matcher = new SimilarityBasedStringMatcher();
    }

    public DocumentClassification lookupDictionaries(SparseArray<TextBlock> texts, int minimumMatchCount) {
        totalMatchCount = 0;
        // Each dictionary starts empty for this scan.
        for (DocumentClassification dictionary : dictionaries) {
            dictionary.setMatchedKeywords(new ArrayList<WeightedKey>());
        }


        long startTime = System.currentTimeMillis();

        DocumentClassification likelyMatch = null;
        // Ten or fewer blocks skip matching entirely, so the fallback then finds no matches.
        if (texts != null && texts.size() > 10) {
            String data = "";

            for (int bi = 0; bi < texts.size(); bi++) {
                TextBlock text = texts.valueAt(bi);
                List<? extends Text> lines = text.getComponents();
                for (int i = 0; i < lines.size(); i++) {
                    Line line = (Line) lines.get(i);
                    String trimmedText = line.getValue();
                    // Lines of four characters or fewer are dropped, and so are digit runs with at
                    // most one character between them once spaces are removed: "12.50" is skipped,
                    // while "1,234.56", with two separators, is kept and compared.
                    if (trimmedText.length() > 4 && !trimmedText.replaceAll(" ", "").matches("[0-9]+.?[0-9]+")) {
                        data += trimmedText + ",";
                        for (DocumentClassification dictionary : dictionaries) {
                            WeightedKey matchKey = matcher.getBestMatch(trimmedText, dictionary.getKeywords());
                            if (matchKey != null) {
                                totalMatchCount++;
                                dictionary.getMatchedKeywords().add(matchKey);
                                // A distinguisher flag survives only when the matcher scored at
                                // least .9, so a weaker hit counts like a plain one; with a
                                // minimum of 3 a dictionary qualifies on its fourth hit. The break
                                // ends only the dictionary loop for this line, so later lines are
                                // still scanned and a later qualifying line can replace
                                // likelyMatch.
                                if (matchKey.distinguisher || dictionary.getMatchedKeywords().size() > minimumMatchCount) {
                                    likelyMatch = dictionary;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        if (likelyMatch == null) {
            int maxMatchCount = 0;
            // Only a strictly larger count replaces the leader, so a tie goes to the dictionary
            // registered first; if no dictionary had any hit, the result stays null.
            for (int i = 0; i < dictionaries.size(); i++) {
                DocumentClassification dictionary = dictionaries.get(i);
                if (dictionary.getMatchedKeywords().size() > maxMatchCount) {
                    maxMatchCount = dictionary.getMatchedKeywords().size();
                    likelyMatch = dictionary;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long totalTime = endTime - startTime;
        LogUtil.d("VISIONPERF", "TimeTaken: (" + totalTime + " ms).");
        return likelyMatch;
    }

    public void registerDictionary(DocumentClassification dictionary) {
        dictionaries.add(dictionary);
    }

    public int getTotalMatchCount() {
        return totalMatchCount;
    }
}
